-- myzcacc.sql: question bank of cn.aldatro.kjjunior (DBHelper database version 20207).
-- Build: sqlite3 target/db/myzcacc.so < src/main/db/myzcacc.sql; zip the file as the only entry of
-- assets/myzcacc.zip (the app extracts it to <external storage>/exampleuser/zcacctest/myzcacc.so).
-- Fresh state: no answers, errors, favourites, notes, ratings or chapter progress; testuser/paperuser empty,
-- system mock papers not handed in. Courses 3-5 have course, chapter and docs rows but no questions.
-- Data rules (see the gap notes 60-schema.md): question ids 1..course_question_count, contiguous per chapter;
-- one statics row per question; chapter_id/type_id 1..n in row order; course.id = course_id; id-like columns
-- INTEGER (the app compares them with text); answers in capitals, A-D order ('A' = 正确, 'B' = 错误);
-- packed course fields parse with ZLFDbInfoCourse.convertDataToDoubleArray and add up; paper_id unique.

PRAGMA user_version = 20207;
BEGIN TRANSACTION;

CREATE TABLE android_metadata (locale TEXT);
INSERT INTO android_metadata VALUES ('zh_CN');

CREATE TABLE course (id INTEGER PRIMARY KEY, guid INTEGER DEFAULT 0, course_id INTEGER NOT NULL, course_name TEXT, course_question_count INTEGER DEFAULT 0, course_type_count INTEGER DEFAULT 0, course_type_list TEXT, course_chapter_count INTEGER DEFAULT 0, course_chapter_list TEXT, special_chapter INTEGER DEFAULT 0, question_flag INTEGER DEFAULT 0, chapter_flag INTEGER DEFAULT 0, datamax_chapter TEXT, datamax_type TEXT, datatest TEXT, datatype TEXT, datachapter TEXT, datatest_sys TEXT, datatype_sys TEXT, datachapter_sys TEXT, datatest_user TEXT, datatype_user TEXT, datachapter_user TEXT, sync INTEGER DEFAULT 0);
CREATE TABLE chapter (id INTEGER PRIMARY KEY, guid INTEGER DEFAULT 0, course_id INTEGER NOT NULL, chapter_id INTEGER NOT NULL, chapter_name TEXT, chapter_begin INTEGER NOT NULL, chapter_end INTEGER NOT NULL, question_count INTEGER NOT NULL, question_flag INTEGER NOT NULL, train_over INTEGER DEFAULT 0, sync INTEGER DEFAULT 0);
CREATE TABLE type (id INTEGER PRIMARY KEY, type_id INTEGER NOT NULL, type_name TEXT);
CREATE TABLE questiona (question_id INTEGER PRIMARY KEY, guid INTEGER DEFAULT 0, chapter_id INTEGER NOT NULL, part_id INTEGER DEFAULT 0, group_id INTEGER DEFAULT 0, question_type INTEGER NOT NULL, radio INTEGER NOT NULL, option_count INTEGER NOT NULL, question_info TEXT DEFAULT '', question_content TEXT NOT NULL, question_image INTEGER DEFAULT -1, option_a TEXT DEFAULT '', option_b TEXT DEFAULT '', option_c TEXT DEFAULT '', option_d TEXT DEFAULT '', option_e TEXT DEFAULT '', option_f TEXT DEFAULT '', question_answer TEXT NOT NULL, question_score REAL DEFAULT 0, question_note TEXT DEFAULT '', question_level INTEGER DEFAULT 0, question_ver INTEGER DEFAULT 1, question_url INTEGER DEFAULT 0, sync INTEGER DEFAULT 0);
CREATE TABLE questionb (question_id INTEGER PRIMARY KEY, guid INTEGER DEFAULT 0, chapter_id INTEGER NOT NULL, part_id INTEGER DEFAULT 0, group_id INTEGER DEFAULT 0, question_type INTEGER NOT NULL, radio INTEGER NOT NULL, option_count INTEGER NOT NULL, question_info TEXT DEFAULT '', question_content TEXT NOT NULL, question_image INTEGER DEFAULT -1, option_a TEXT DEFAULT '', option_b TEXT DEFAULT '', option_c TEXT DEFAULT '', option_d TEXT DEFAULT '', option_e TEXT DEFAULT '', option_f TEXT DEFAULT '', question_answer TEXT NOT NULL, question_score REAL DEFAULT 0, question_note TEXT DEFAULT '', question_level INTEGER DEFAULT 0, question_ver INTEGER DEFAULT 1, question_url INTEGER DEFAULT 0, sync INTEGER DEFAULT 0);
CREATE TABLE questionc (question_id INTEGER PRIMARY KEY, guid INTEGER DEFAULT 0, chapter_id INTEGER NOT NULL, part_id INTEGER DEFAULT 0, group_id INTEGER DEFAULT 0, question_type INTEGER NOT NULL, radio INTEGER NOT NULL, option_count INTEGER NOT NULL, question_info TEXT DEFAULT '', question_content TEXT NOT NULL, question_image INTEGER DEFAULT -1, option_a TEXT DEFAULT '', option_b TEXT DEFAULT '', option_c TEXT DEFAULT '', option_d TEXT DEFAULT '', option_e TEXT DEFAULT '', option_f TEXT DEFAULT '', question_answer TEXT NOT NULL, question_score REAL DEFAULT 0, question_note TEXT DEFAULT '', question_level INTEGER DEFAULT 0, question_ver INTEGER DEFAULT 1, question_url INTEGER DEFAULT 0, sync INTEGER DEFAULT 0);
CREATE TABLE questiond (question_id INTEGER PRIMARY KEY, guid INTEGER DEFAULT 0, chapter_id INTEGER NOT NULL, part_id INTEGER DEFAULT 0, group_id INTEGER DEFAULT 0, question_type INTEGER NOT NULL, radio INTEGER NOT NULL, option_count INTEGER NOT NULL, question_info TEXT DEFAULT '', question_content TEXT NOT NULL, question_image INTEGER DEFAULT -1, option_a TEXT DEFAULT '', option_b TEXT DEFAULT '', option_c TEXT DEFAULT '', option_d TEXT DEFAULT '', option_e TEXT DEFAULT '', option_f TEXT DEFAULT '', question_answer TEXT NOT NULL, question_score REAL DEFAULT 0, question_note TEXT DEFAULT '', question_level INTEGER DEFAULT 0, question_ver INTEGER DEFAULT 1, question_url INTEGER DEFAULT 0, sync INTEGER DEFAULT 0);
CREATE TABLE questione (question_id INTEGER PRIMARY KEY, guid INTEGER DEFAULT 0, chapter_id INTEGER NOT NULL, part_id INTEGER DEFAULT 0, group_id INTEGER DEFAULT 0, question_type INTEGER NOT NULL, radio INTEGER NOT NULL, option_count INTEGER NOT NULL, question_info TEXT DEFAULT '', question_content TEXT NOT NULL, question_image INTEGER DEFAULT -1, option_a TEXT DEFAULT '', option_b TEXT DEFAULT '', option_c TEXT DEFAULT '', option_d TEXT DEFAULT '', option_e TEXT DEFAULT '', option_f TEXT DEFAULT '', question_answer TEXT NOT NULL, question_score REAL DEFAULT 0, question_note TEXT DEFAULT '', question_level INTEGER DEFAULT 0, question_ver INTEGER DEFAULT 1, question_url INTEGER DEFAULT 0, sync INTEGER DEFAULT 0);
CREATE TABLE staticsa (question_id INTEGER PRIMARY KEY, guid INTEGER DEFAULT 0, chapter_id INTEGER NOT NULL, question_type INTEGER NOT NULL, first_answer TEXT DEFAULT '', first_ok INTEGER DEFAULT -1, favorite INTEGER DEFAULT 0, needok INTEGER DEFAULT 0, forget_step INTEGER DEFAULT 0, forget_next TEXT, forget_stop INTEGER DEFAULT 0, total INTEGER DEFAULT 0, right INTEGER DEFAULT 0, wrong INTEGER DEFAULT 0, percent REAL DEFAULT 100, question_notemy TEXT DEFAULT '', sync INTEGER DEFAULT 0);
CREATE TABLE staticsb (question_id INTEGER PRIMARY KEY, guid INTEGER DEFAULT 0, chapter_id INTEGER NOT NULL, question_type INTEGER NOT NULL, first_answer TEXT DEFAULT '', first_ok INTEGER DEFAULT -1, favorite INTEGER DEFAULT 0, needok INTEGER DEFAULT 0, forget_step INTEGER DEFAULT 0, forget_next TEXT, forget_stop INTEGER DEFAULT 0, total INTEGER DEFAULT 0, right INTEGER DEFAULT 0, wrong INTEGER DEFAULT 0, percent REAL DEFAULT 100, question_notemy TEXT DEFAULT '', sync INTEGER DEFAULT 0);
CREATE TABLE staticsc (question_id INTEGER PRIMARY KEY, guid INTEGER DEFAULT 0, chapter_id INTEGER NOT NULL, question_type INTEGER NOT NULL, first_answer TEXT DEFAULT '', first_ok INTEGER DEFAULT -1, favorite INTEGER DEFAULT 0, needok INTEGER DEFAULT 0, forget_step INTEGER DEFAULT 0, forget_next TEXT, forget_stop INTEGER DEFAULT 0, total INTEGER DEFAULT 0, right INTEGER DEFAULT 0, wrong INTEGER DEFAULT 0, percent REAL DEFAULT 100, question_notemy TEXT DEFAULT '', sync INTEGER DEFAULT 0);
CREATE TABLE staticsd (question_id INTEGER PRIMARY KEY, guid INTEGER DEFAULT 0, chapter_id INTEGER NOT NULL, question_type INTEGER NOT NULL, first_answer TEXT DEFAULT '', first_ok INTEGER DEFAULT -1, favorite INTEGER DEFAULT 0, needok INTEGER DEFAULT 0, forget_step INTEGER DEFAULT 0, forget_next TEXT, forget_stop INTEGER DEFAULT 0, total INTEGER DEFAULT 0, right INTEGER DEFAULT 0, wrong INTEGER DEFAULT 0, percent REAL DEFAULT 100, question_notemy TEXT DEFAULT '', sync INTEGER DEFAULT 0);
CREATE TABLE staticse (question_id INTEGER PRIMARY KEY, guid INTEGER DEFAULT 0, chapter_id INTEGER NOT NULL, question_type INTEGER NOT NULL, first_answer TEXT DEFAULT '', first_ok INTEGER DEFAULT -1, favorite INTEGER DEFAULT 0, needok INTEGER DEFAULT 0, forget_step INTEGER DEFAULT 0, forget_next TEXT, forget_stop INTEGER DEFAULT 0, total INTEGER DEFAULT 0, right INTEGER DEFAULT 0, wrong INTEGER DEFAULT 0, percent REAL DEFAULT 100, question_notemy TEXT DEFAULT '', sync INTEGER DEFAULT 0);
CREATE TABLE questionerror (id INTEGER PRIMARY KEY AUTOINCREMENT, the_id INTEGER, guid INTEGER DEFAULT 0, course_id INTEGER NOT NULL, question_id INTEGER NOT NULL, chapter_id INTEGER, part_id INTEGER, group_id INTEGER, question_type INTEGER, radio INTEGER, option_count INTEGER, question_info TEXT, question_content TEXT, question_image INTEGER, option_a TEXT, option_b TEXT, option_c TEXT, option_d TEXT, option_e TEXT, option_f TEXT, question_answer TEXT, question_score REAL, question_note TEXT, question_level INTEGER, question_ver INTEGER, question_url INTEGER, issystem INTEGER DEFAULT 1, sync INTEGER DEFAULT 0, UNIQUE (course_id, question_id));
CREATE TABLE testuser (id INTEGER PRIMARY KEY AUTOINCREMENT, guid INTEGER DEFAULT 0, course_id INTEGER NOT NULL, paper_id INTEGER, used INTEGER DEFAULT 0, leave INTEGER DEFAULT 0, score REAL DEFAULT 0, scoremax REAL DEFAULT 0, scorepass REAL DEFAULT 0, qcount INTEGER DEFAULT 0, datecreate TEXT, datesubmit TEXT, submit INTEGER DEFAULT 0, enable INTEGER DEFAULT 1, sync INTEGER DEFAULT 0);
CREATE TABLE paperuser (id INTEGER PRIMARY KEY AUTOINCREMENT, paper_id INTEGER NOT NULL, course_id INTEGER NOT NULL, question_id INTEGER NOT NULL, question_type INTEGER, question_score REAL DEFAULT 0, question_answer TEXT, question_myanswer TEXT, paper_flag INTEGER DEFAULT 0, sync INTEGER DEFAULT 0);
CREATE TABLE testsystem (id INTEGER PRIMARY KEY AUTOINCREMENT, guid INTEGER DEFAULT 0, course_id INTEGER NOT NULL, paper_id INTEGER NOT NULL UNIQUE, used INTEGER DEFAULT 0, leave INTEGER DEFAULT 0, score REAL DEFAULT 0, scoremax REAL DEFAULT 0, scorepass REAL DEFAULT 0, qcount INTEGER DEFAULT 0, datecreate TEXT, datesubmit TEXT, submit INTEGER DEFAULT 0, enable INTEGER DEFAULT 1, sync INTEGER DEFAULT 0);
CREATE TABLE papersystem (id INTEGER PRIMARY KEY AUTOINCREMENT, paper_id INTEGER NOT NULL, course_id INTEGER NOT NULL, question_id INTEGER NOT NULL, question_type INTEGER, question_score REAL DEFAULT 0, question_answer TEXT, question_myanswer TEXT, paper_flag INTEGER DEFAULT 0, sync INTEGER DEFAULT 0);
CREATE TABLE docs (id INTEGER PRIMARY KEY, guid INTEGER DEFAULT 0, course_id INTEGER NOT NULL, group_id INTEGER NOT NULL, child_id INTEGER NOT NULL, scale INTEGER DEFAULT 0, scrolly INTEGER DEFAULT 0, percent REAL DEFAULT 0, titlefull TEXT, title TEXT, pathfull TEXT, pathsdcard TEXT DEFAULT '', pathurl TEXT DEFAULT '', zipname TEXT DEFAULT '', ver INTEGER DEFAULT 1, sync INTEGER DEFAULT 0);
CREATE TABLE soft (id INTEGER PRIMARY KEY, sync INTEGER DEFAULT 0);
CREATE TABLE setting (id INTEGER PRIMARY KEY, sync INTEGER DEFAULT 0);
CREATE INDEX idx_chapter_course ON chapter(course_id);
CREATE INDEX idx_docs_course ON docs(course_id);
CREATE INDEX idx_paperuser_paper ON paperuser(paper_id);
CREATE INDEX idx_papersystem_paper ON papersystem(paper_id);

INSERT INTO type VALUES (1, 1, '单选题'), (2, 2, '多选题'), (3, 3, '判断题');

-- Packed fields: datatest full-pass-seconds-count; datatype count-score-total per type; datachapter draws [chapter][type].
-- Course 1: 30 of 36 questions (per chapter 4+3+3 of a 5+4+3 bank), 12x2 + 9x3 + 9x1 = 60 points, pass 36, 40 min.
-- Course 2: 8 of 14 questions (per chapter 2+1+1 of 3+2+2), 14 points. Courses 3-5: no questions, nothing drawn.
INSERT INTO course VALUES
 (1, 1001, 1, '初级经济法', 36, 3, '1,2,3', 3, '1,2,3', 0, 0, 0, '5-4-3=5-4-3=5-4-3', '15-5-75=12-5-60=9-5-45',
  '60-36-2400-30', '12-2-24=9-3-27=9-1-9', '4-3-3=4-3-3=4-3-3', '60-36-2400-30', '12-2-24=9-3-27=9-1-9', '4-3-3=4-3-3=4-3-3',
  '60-36-2400-30', '12-2-24=9-3-27=9-1-9', '4-3-3=4-3-3=4-3-3', 0),
 (2, 1002, 2, '初级会计实务', 14, 3, '1,2,3', 2, '1,2', 0, 0, 0, '3-2-2=3-2-2', '6-5-30=4-5-20=4-5-20',
  '14-9-1200-8', '4-2-8=2-2-4=2-1-2', '2-1-1=2-1-1', '14-9-1200-8', '4-2-8=2-2-4=2-1-2', '2-1-1=2-1-1',
  '14-9-1200-8', '4-2-8=2-2-4=2-1-2', '2-1-1=2-1-1', 0),
 (3, 1003, 3, '中级经济法', 0, 3, '1,2,3', 2, '1,2', 0, 0, 0, '0-0-0=0-0-0', '0-5-0=0-5-0=0-5-0',
  '0-0-3600-0', '0-2-0=0-3-0=0-1-0', '0-0-0=0-0-0', '0-0-3600-0', '0-2-0=0-3-0=0-1-0', '0-0-0=0-0-0',
  '0-0-3600-0', '0-2-0=0-3-0=0-1-0', '0-0-0=0-0-0', 0),
 (4, 1004, 4, '中级会计实务', 0, 3, '1,2,3', 2, '1,2', 0, 0, 0, '0-0-0=0-0-0', '0-5-0=0-5-0=0-5-0',
  '0-0-3600-0', '0-2-0=0-3-0=0-1-0', '0-0-0=0-0-0', '0-0-3600-0', '0-2-0=0-3-0=0-1-0', '0-0-0=0-0-0',
  '0-0-3600-0', '0-2-0=0-3-0=0-1-0', '0-0-0=0-0-0', 0),
 (5, 1005, 5, '中级财务管理', 0, 3, '1,2,3', 2, '1,2', 0, 0, 0, '0-0-0=0-0-0', '0-5-0=0-5-0=0-5-0',
  '0-0-3600-0', '0-2-0=0-3-0=0-1-0', '0-0-0=0-0-0', '0-0-3600-0', '0-2-0=0-3-0=0-1-0', '0-0-0=0-0-0',
  '0-0-3600-0', '0-2-0=0-3-0=0-1-0', '0-0-0=0-0-0', 0);

-- Empty chapters (courses 3-5): begin 1, end 0, count 0.
INSERT INTO chapter (id, guid, course_id, chapter_id, chapter_name, chapter_begin, chapter_end, question_count, question_flag) VALUES
 (1, 2101, 1, 1, '总论', 1, 12, 12, 1),
 (2, 2102, 1, 2, '会计法律制度', 13, 24, 12, 13),
 (3, 2103, 1, 3, '支付结算法律制度', 25, 36, 12, 25),
 (4, 2201, 2, 1, '会计概述', 1, 7, 7, 1),
 (5, 2202, 2, 2, '资产', 8, 14, 7, 8),
 (6, 2301, 3, 1, '总论', 1, 0, 0, 1),
 (7, 2302, 3, 2, '公司法律制度', 1, 0, 0, 1),
 (8, 2401, 4, 1, '总论', 1, 0, 0, 1),
 (9, 2402, 4, 2, '存货', 1, 0, 0, 1),
 (10, 2501, 5, 1, '总论', 1, 0, 0, 1),
 (11, 2502, 5, 2, '财务管理基础', 1, 0, 0, 1);

INSERT INTO questiona (question_id, guid, chapter_id, question_type, radio, option_count, question_info, question_content, option_a, option_b, option_c, option_d, question_answer, question_score, question_note) VALUES
 (1, 110001, 1, 1, 1, 4, '【单选题】第1章 总论', '下列法的形式中，效力等级最高的是（ ）。',
  'A. 宪法', 'B. 法律', 'C. 行政法规', 'D. 地方性法规', 'A', 2, '宪法是国家的根本大法，具有最高的法律效力。'),
 (2, 110002, 1, 1, 1, 4, '【单选题】第1章 总论', '下列自然人中，属于完全民事行为能力人的是（ ）。',
  'A. 10周岁的小学生', 'B. 15周岁的中学生', 'C. 17周岁、以自己的劳动收入为主要生活来源的工人', 'D. 不能辨认自己行为的成年人', 'C', 2, '16周岁以上、以自己的劳动收入为主要生活来源的未成年人，视为完全民事行为能力人。'),
 (3, 110003, 1, 1, 1, 3, '【单选题】第1章 总论', '下列各项中，属于法律关系客体中“行为”的是（ ）。',
  'A. 房屋', 'B. 专利权', 'C. 提供劳务', '', 'C', 2, '提供劳务属于行为；房屋属于物，专利权属于智力成果。'),
 (4, 110004, 1, 1, 1, 4, '【单选题】第1章 总论', '向人民法院请求保护民事权利的普通诉讼时效期间为（ ）。',
  'A. 1年', 'B. 2年', 'C. 3年', 'D. 4年', 'C', 2, '《民法典》规定普通诉讼时效期间为3年，自权利人知道或者应当知道权利受到损害以及义务人之日起计算。'),
 (5, 110005, 1, 1, 1, 4, '【单选题】第1章 总论', '下列刑事责任形式中，属于主刑的是（ ）。',
  'A. 罚金', 'B. 拘役', 'C. 剥夺政治权利', 'D. 没收财产', 'B', 2, '主刑包括管制、拘役、有期徒刑、无期徒刑和死刑；罚金、剥夺政治权利、没收财产属于附加刑。'),
 (6, 110006, 1, 2, 0, 4, '【多选题】第1章 总论', '下列各项中，属于法律行为的有（ ）。',
  'A. 签订合同', 'B. 订立遗嘱', 'C. 发生地震', 'D. 时间经过', 'AB', 3, '地震、时间经过不以人的意志为转移，属于法律事件。'),
 (7, 110007, 1, 2, 0, 3, '【多选题】第1章 总论', '下列法律责任形式中，属于行政处罚的有（ ）。',
  'A. 罚款', 'B. 警告', 'C. 记过', '', 'AB', 3, '记过属于处分，不属于行政处罚。'),
 (8, 110008, 1, 2, 0, 4, '【多选题】第1章 总论', '下列组织中，属于法人的有（ ）。',
  'A. 有限责任公司', 'B. 事业单位', 'C. 个人独资企业', 'D. 合伙企业', 'AB', 3, '个人独资企业、合伙企业属于非法人组织。'),
 (9, 110009, 1, 2, 0, 4, '【多选题】第1章 总论', '下列各项中，可以成为法律关系主体的有（ ）。',
  'A. 自然人', 'B. 法人', 'C. 非法人组织', 'D. 国家', 'ABCD', 3, '国家在特定情况下（如发行国债）也可以成为法律关系主体。'),
 (10, 110010, 1, 3, 1, 2, '【判断题】第1章 总论', '法人的民事权利能力始于法人成立，终于法人终止。',
  '正确', '错误', '', '', 'A', 1, '法人的民事权利能力和民事行为能力同时产生、同时消灭。'),
 (11, 110011, 1, 3, 1, 2, '【判断题】第1章 总论', '8周岁以上的未成年人为无民事行为能力人。',
  '正确', '错误', '', '', 'B', 1, '8周岁以上的未成年人为限制民事行为能力人；不满8周岁的未成年人为无民事行为能力人。'),
 (12, 110012, 1, 3, 1, 2, '【判断题】第1章 总论', '在诉讼时效期间的最后6个月内，因不可抗力不能行使请求权的，诉讼时效中止。',
  '正确', '错误', '', '', 'A', 1, '中止时效的原因消除之日起满6个月，诉讼时效期间届满。'),
 (13, 110013, 2, 1, 1, 4, '【单选题】第2章 会计法律制度', '会计凭证的最低保管期限为（ ）。',
  'A. 10年', 'B. 15年', 'C. 30年', 'D. 永久', 'C', 2, '会计凭证、会计账簿的保管期限为30年；年度财务会计报告永久保管。'),
 (14, 110014, 2, 1, 1, 4, '【单选题】第2章 会计法律制度', '单位负责人对本单位的会计工作和会计资料的（ ）负责。',
  'A. 真实性、完整性', 'B. 合法性、及时性', 'C. 准确性、及时性', 'D. 合法性、合理性', 'A', 2, '《会计法》规定，单位负责人对本单位的会计工作和会计资料的真实性、完整性负责。'),
 (15, 110015, 2, 1, 1, 4, '【单选题】第2章 会计法律制度', '我国的会计年度为（ ）。',
  'A. 公历1月1日至12月31日', 'B. 农历正月初一至除夕', 'C. 公历4月1日至次年3月31日', 'D. 公历7月1日至次年6月30日', 'A', 2, '会计年度自公历1月1日起至12月31日止。'),
 (16, 110016, 2, 1, 1, 4, '【单选题】第2章 会计法律制度', '担任单位会计机构负责人（会计主管人员）的，应当具备会计师以上专业技术职务资格或者从事会计工作（ ）以上经历。',
  'A. 1年', 'B. 2年', 'C. 3年', 'D. 5年', 'C', 2, '担任会计机构负责人（会计主管人员）的，应当具备会计师以上专业技术职务资格或者从事会计工作3年以上经历。'),
 (17, 110017, 2, 1, 1, 4, '【单选题】第2章 会计法律制度', '因提供虚假财务会计报告被依法追究刑事责任的人员，（ ）。',
  'A. 3年内不得从事会计工作', 'B. 5年内不得从事会计工作', 'C. 10年内不得从事会计工作', 'D. 不得再从事会计工作', 'D', 2, '因与会计职务有关的违法行为被依法追究刑事责任的人员，不得再从事会计工作。'),
 (18, 110018, 2, 2, 0, 4, '【多选题】第2章 会计法律制度', '下列经济业务事项中，应当办理会计手续、进行会计核算的有（ ）。',
  'A. 款项和有价证券的收付', 'B. 财物的收发、增减和使用', 'C. 债权债务的发生和结算', 'D. 签订经济合同', 'ABC', 3, '签订合同本身不引起资金运动，不需要进行会计核算。'),
 (19, 110019, 2, 2, 0, 4, '【多选题】第2章 会计法律制度', '下列部门中，可以依法对有关单位的会计资料实施监督检查的有（ ）。',
  'A. 财政部门', 'B. 审计部门', 'C. 税务部门', 'D. 会计师事务所', 'ABC', 3, '财政、审计、税务等部门的检查属于政府监督；会计师事务所的审计属于社会监督。'),
 (20, 110020, 2, 2, 0, 4, '【多选题】第2章 会计法律制度', '下列会计档案中，应当永久保管的有（ ）。',
  'A. 年度财务会计报告', 'B. 会计档案保管清册', 'C. 会计档案销毁清册', 'D. 银行存款余额调节表', 'ABC', 3, '银行存款余额调节表、银行对账单保管10年。'),
 (21, 110021, 2, 2, 0, 4, '【多选题】第2章 会计法律制度', '出纳人员不得兼任的工作有（ ）。',
  'A. 稽核', 'B. 会计档案保管', 'C. 收入、支出、费用、债权债务账目的登记', 'D. 库存现金日记账的登记', 'ABC', 3, '库存现金日记账、银行存款日记账由出纳人员登记。'),
 (22, 110022, 2, 3, 1, 2, '【判断题】第2章 会计法律制度', '登记会计账簿时，可以使用圆珠笔或者铅笔书写。',
  '正确', '错误', '', '', 'B', 1, '登记账簿应用蓝黑墨水或碳素墨水书写，不得使用圆珠笔（银行复写账簿除外）或者铅笔。'),
 (23, 110023, 2, 3, 1, 2, '【判断题】第2章 会计法律制度', '在民族自治地方，会计记录可以同时使用当地通用的一种民族文字。',
  '正确', '错误', '', '', 'A', 1, '会计记录的文字应当使用中文，民族自治地方可以同时使用当地通用的一种民族文字。'),
 (24, 110024, 2, 3, 1, 2, '【判断题】第2章 会计法律制度', '原始凭证金额有错误的，应当由出具单位更正，并在更正处加盖出具单位印章。',
  '正确', '错误', '', '', 'B', 1, '原始凭证金额有错误的，应当由出具单位重开，不得在原始凭证上更正。'),
 (25, 110025, 3, 1, 1, 4, '【单选题】第3章 支付结算法律制度', '支票的提示付款期限为自出票日起（ ）。',
  'A. 3日', 'B. 10日', 'C. 1个月', 'D. 2个月', 'B', 2, '超过提示付款期限的，付款人可以不予付款，但出票人仍应当对持票人承担票据责任。'),
 (26, 110026, 3, 1, 1, 4, '【单选题】第3章 支付结算法律制度', '银行汇票的提示付款期限为自出票日起（ ）。',
  'A. 10日', 'B. 1个月', 'C. 2个月', 'D. 6个月', 'B', 2, '持票人超过提示付款期限提示付款的，代理付款人不予受理。'),
 (27, 110027, 3, 1, 1, 4, '【单选题】第3章 支付结算法律制度', '结算凭证上的中文大写金额与阿拉伯数码金额不一致的，银行应当（ ）。',
  'A. 以中文大写金额为准受理', 'B. 以阿拉伯数码金额为准受理', 'C. 不予受理', 'D. 由出票人更正后受理', 'C', 2, '二者不一致的票据无效；二者不一致的结算凭证，银行不予受理。'),
 (28, 110028, 3, 1, 1, 4, '【单选题】第3章 支付结算法律制度', '商业汇票的付款期限自出票日起至到期日止，最长不得超过（ ）。',
  'A. 3个月', 'B. 6个月', 'C. 1年', 'D. 2年', 'B', 2, '根据《商业汇票承兑、贴现与再贴现管理办法》，商业汇票的付款期限最长不得超过6个月。'),
 (29, 110029, 3, 1, 1, 4, '【单选题】第3章 支付结算法律制度', '下列票据中，出票人为银行的是（ ）。',
  'A. 商业承兑汇票', 'B. 支票', 'C. 银行本票', 'D. 银行承兑汇票', 'C', 2, '银行承兑汇票的出票人是企业，承兑人是银行；支票的出票人是在银行开立支票存款账户的存款人。'),
 (30, 110030, 3, 2, 0, 4, '【多选题】第3章 支付结算法律制度', '下列各项中，属于《票据法》规定的票据的有（ ）。',
  'A. 汇票', 'B. 本票', 'C. 支票', 'D. 信用卡', 'ABC', 3, '信用卡属于银行卡，不是票据。'),
 (31, 110031, 3, 2, 0, 4, '【多选题】第3章 支付结算法律制度', '下列存款人中，可以申请开立基本存款账户的有（ ）。',
  'A. 企业法人', 'B. 个体工商户', 'C. 居民委员会', 'D. 单位设立的独立核算的附属机构', 'ABCD', 3, '企业法人、个体工商户、居民委员会以及单位设立的独立核算的附属机构（如食堂、招待所）均可申请开立基本存款账户。'),
 (32, 110032, 3, 2, 0, 4, '【多选题】第3章 支付结算法律制度', '支票的下列记载事项中，可以由出票人授权补记的有（ ）。',
  'A. 金额', 'B. 收款人名称', 'C. 付款人名称', 'D. 出票日期', 'AB', 3, '支票的金额、收款人名称可以由出票人授权补记，未补记前不得使用。'),
 (33, 110033, 3, 2, 0, 4, '【多选题】第3章 支付结算法律制度', '票据的下列记载事项中，不得更改的有（ ）。',
  'A. 金额', 'B. 日期', 'C. 收款人名称', 'D. 付款地', 'ABC', 3, '票据的金额、日期、收款人名称不得更改，更改的票据无效。'),
 (34, 110034, 3, 3, 1, 2, '【判断题】第3章 支付结算法律制度', '出票人签发的支票金额超过其付款时在付款人处实有的存款金额的，为空头支票。',
  '正确', '错误', '', '', 'A', 1, '禁止签发空头支票。'),
 (35, 110035, 3, 3, 1, 2, '【判断题】第3章 支付结算法律制度', '单位可以在多家银行分别开立基本存款账户。',
  '正确', '错误', '', '', 'B', 1, '单位银行结算账户的存款人只能在银行开立一个基本存款账户。'),
 (36, 110036, 3, 3, 1, 2, '【判断题】第3章 支付结算法律制度', '银行本票是银行签发的，承诺自己在见票时无条件支付确定的金额给收款人或者持票人的票据。',
  '正确', '错误', '', '', 'A', 1, '银行本票的出票人为银行，提示付款期限自出票日起最长不得超过2个月。');

INSERT INTO questionb (question_id, guid, chapter_id, question_type, radio, option_count, question_info, question_content, option_a, option_b, option_c, option_d, question_answer, question_score, question_note) VALUES
 (1, 120001, 1, 1, 1, 4, '【单选题】第1章 会计概述', '会计的基本职能是（ ）。',
  'A. 核算和监督', 'B. 预测和决策', 'C. 评价和分析', 'D. 计划和控制', 'A', 2, ''),
 (2, 120002, 1, 1, 1, 4, '【单选题】第1章 会计概述', '下列各项中，体现谨慎性要求的是（ ）。',
  'A. 对应收账款计提坏账准备', 'B. 固定资产采用年限平均法计提折旧', 'C. 存货采用先进先出法计价', 'D. 原材料按实际成本计量', 'A', 2, ''),
 (3, 120003, 1, 1, 1, 4, '【单选题】第1章 会计概述', '会计分期是建立在（ ）基础上的。',
  'A. 会计主体', 'B. 持续经营', 'C. 权责发生制', 'D. 货币计量', 'B', 2, ''),
 (4, 120004, 1, 2, 0, 4, '【多选题】第1章 会计概述', '下列各项中，属于会计基本假设的有（ ）。',
  'A. 会计主体', 'B. 持续经营', 'C. 会计分期', 'D. 历史成本', 'ABC', 2, '会计基本假设包括会计主体、持续经营、会计分期和货币计量。'),
 (5, 120005, 1, 2, 0, 4, '【多选题】第1章 会计概述', '下列各项中，属于会计信息质量要求的有（ ）。',
  'A. 可靠性', 'B. 相关性', 'C. 可比性', 'D. 重要性', 'ABCD', 2, ''),
 (6, 120006, 1, 3, 1, 2, '【判断题】第1章 会计概述', '法律主体必然是会计主体，但会计主体不一定是法律主体。',
  '正确', '错误', '', '', 'A', 1, ''),
 (7, 120007, 1, 3, 1, 2, '【判断题】第1章 会计概述', '企业的会计核算应当以收付实现制为基础。',
  '正确', '错误', '', '', 'B', 1, '企业应当以权责发生制为基础进行会计确认、计量和报告。'),
 (8, 120008, 2, 1, 1, 4, '【单选题】第2章 资产', '现金清查中发现的现金短缺，无法查明原因的，经批准后应计入（ ）。',
  'A. 管理费用', 'B. 营业外支出', 'C. 其他应收款', 'D. 财务费用', 'A', 2, ''),
 (9, 120009, 2, 1, 1, 4, '【单选题】第2章 资产', '企业取得交易性金融资产时支付的交易费用，应计入（ ）。',
  'A. 投资收益', 'B. 交易性金融资产的成本', 'C. 管理费用', 'D. 财务费用', 'A', 2, ''),
 (10, 120010, 2, 1, 1, 4, '【单选题】第2章 资产', '下列各项中，不属于企业存货的是（ ）。',
  'A. 原材料', 'B. 在产品', 'C. 工程物资', 'D. 委托加工物资', 'C', 2, ''),
 (11, 120011, 2, 2, 0, 4, '【多选题】第2章 资产', '下列各项中，应计入外购存货采购成本的有（ ）。',
  'A. 购买价款', 'B. 运输途中的合理损耗', 'C. 入库前的挑选整理费用', 'D. 入库后的仓储费用', 'ABC', 2, ''),
 (12, 120012, 2, 2, 0, 4, '【多选题】第2章 资产', '下列固定资产中，应计提折旧的有（ ）。',
  'A. 经营租出的设备', 'B. 季节性停用的设备', 'C. 已提足折旧仍继续使用的设备', 'D. 单独计价入账的土地', 'AB', 2, ''),
 (13, 120013, 2, 3, 1, 2, '【判断题】第2章 资产', '企业持有的银行汇票存款属于其他货币资金。',
  '正确', '错误', '', '', 'A', 1, ''),
 (14, 120014, 2, 3, 1, 2, '【判断题】第2章 资产', '固定资产处置净损失一律计入营业外支出。',
  '正确', '错误', '', '', 'B', 1, '出售、转让形成的净损益计入资产处置损益。');

INSERT INTO staticsa (question_id, guid, chapter_id, question_type) SELECT question_id, guid, chapter_id, question_type FROM questiona ORDER BY question_id;
INSERT INTO staticsb (question_id, guid, chapter_id, question_type) SELECT question_id, guid, chapter_id, question_type FROM questionb ORDER BY question_id;

-- 模拟试卷, not handed in. Course 1: paper 1 = odd ids (9+6+3 questions, 39 points), paper 2 = even ids
-- (6+6+6, 36 points); disjoint, as the exam loader joins papers of a course on question_id.
INSERT INTO testsystem (id, guid, course_id, paper_id, used, leave, score, scoremax, scorepass, qcount, datecreate, datesubmit, submit, enable) VALUES
 (1, 3001, 1, 1, 0, 1800, 0, 39, 24, 18, '初级经济法 模拟试卷（一）', NULL, 0, 1),
 (2, 3002, 1, 2, 0, 1800, 0, 36, 22, 18, '初级经济法 模拟试卷（二）', NULL, 0, 1),
 (3, 3003, 2, 3, 0, 1200, 0, 11, 7, 6, '初级会计实务 模拟试卷（一）', NULL, 0, 1);
INSERT INTO papersystem (paper_id, course_id, question_id, question_type, question_score, question_answer, question_myanswer)
 SELECT 2 - question_id % 2, 1, question_id, question_type, question_score, question_answer, '' FROM questiona ORDER BY 2 - question_id % 2, question_type, question_id;
INSERT INTO papersystem (paper_id, course_id, question_id, question_type, question_score, question_answer, question_myanswer)
 SELECT 3, 2, question_id, question_type, question_score, question_answer, '' FROM questionb WHERE question_id IN (1, 4, 5, 8, 11, 13) ORDER BY question_type, question_id;

-- 大纲讲义: per course a group row (child_id 0, row order matters) followed by its documents.
INSERT INTO docs (id, guid, course_id, group_id, child_id, titlefull, title, pathfull) VALUES
 (1, 4101, 1, 1, 0, '第一章 总论', '第一章 总论', ''),
 (2, 4102, 1, 1, 1, '第一节 法律基础', '1. 法律基础', 'file:///android_asset/docs/c1_1_1.html'),
 (3, 4103, 1, 1, 2, '第二节 法律主体与法律责任', '2. 法律主体与法律责任', 'file:///android_asset/docs/c1_1_2.html'),
 (4, 4104, 1, 2, 0, '第二章 会计法律制度', '第二章 会计法律制度', ''),
 (5, 4105, 1, 2, 1, '第一节 会计核算与会计档案', '1. 会计核算与会计档案', 'file:///android_asset/docs/c1_2_1.html'),
 (6, 4106, 1, 3, 0, '第三章 支付结算法律制度', '第三章 支付结算法律制度', ''),
 (7, 4107, 1, 3, 1, '第一节 票据', '1. 票据', 'file:///android_asset/docs/c1_3_1.html'),
 (8, 4201, 2, 1, 0, '第一章 会计概述', '第一章 会计概述', ''),
 (9, 4202, 2, 1, 1, '第一节 会计基本假设与会计基础', '1. 会计基本假设与会计基础', 'file:///android_asset/docs/c2_1_1.html'),
 (10, 4203, 2, 2, 0, '第二章 资产', '第二章 资产', ''),
 (11, 4204, 2, 2, 1, '第一节 货币资金', '1. 货币资金', 'file:///android_asset/docs/c2_2_1.html'),
 (12, 4301, 3, 1, 0, '考试大纲', '考试大纲', ''),
 (13, 4302, 3, 1, 1, '中级经济法 内容概览', '中级经济法 内容概览', 'file:///android_asset/docs/c3_1_1.html'),
 (14, 4401, 4, 1, 0, '考试大纲', '考试大纲', ''),
 (15, 4402, 4, 1, 1, '中级会计实务 内容概览', '中级会计实务 内容概览', 'file:///android_asset/docs/c4_1_1.html'),
 (16, 4501, 5, 1, 0, '考试大纲', '考试大纲', ''),
 (17, 4502, 5, 1, 1, '中级财务管理 内容概览', '中级财务管理 内容概览', 'file:///android_asset/docs/c5_1_1.html');

COMMIT;
